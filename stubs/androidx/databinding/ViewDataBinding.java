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
 * Stand-in for the data-binding runtime's ViewDataBinding. o inflates a layout and returns the
 * binding class for its id, as the runtime does through the mapper it generates for an app.
 */
public abstract class ViewDataBinding {
    public final View c;

    protected ViewDataBinding(View root) {
        this.c = root;
    }

    public View getRoot() {
        return c;
    }

    public static ViewDataBinding o(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach,
            a_2 component) {
        View root = inflater.inflate(layoutId, parent, attach);
        switch (layoutId) {
            case R.layout.activity_main1:
                return new ActivityMain1Binding(root);
            case R.layout.activity_settings:
                return new ActivitySettingsBinding(root);
            case R.layout.activity_splash:
                return new ActivitySplashBinding(root);
            case R.layout.activity_date_picker:
                return new ActivityDatePickerBinding(root);
            default:
                throw new IllegalArgumentException("no binding for layout " + layoutId);
        }
    }
}
