package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbelix.juliancal.R;

import databinding.ActivityDatePickerBinding;
import databinding.ActivityMain1Binding;
import databinding.ActivitySettingsBinding;
import databinding.ActivitySplashBinding;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil. inflate inflates a layout and returns the
 * binding class for its id, as the runtime does through the mapper it generates for an app.
 */
public final class DataBindingUtil {
    private DataBindingUtil() {}

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        switch (layoutId) {
            case R.layout.activity_main1:
                return (T) new ActivityMain1Binding(root);
            case R.layout.activity_settings:
                return (T) new ActivitySettingsBinding(root);
            case R.layout.activity_splash:
                return (T) new ActivitySplashBinding(root);
            case R.layout.activity_date_picker:
                return (T) new ActivityDatePickerBinding(root);
            default:
                throw new IllegalArgumentException("no binding for layout " + layoutId);
        }
    }
}
