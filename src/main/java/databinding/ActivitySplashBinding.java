package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_splash, as the data-binding compiler would generate it; the code binds no view.
 */
public class ActivitySplashBinding extends ViewDataBinding {
    public ActivitySplashBinding(View root) {
        super(root);
    }
}
