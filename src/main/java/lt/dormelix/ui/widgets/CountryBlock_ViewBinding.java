/*
 * Looks up a CountryBlock's image and text views by id under a source view and stores them in its
 * fields. unbind clears both fields. The one-argument constructor searches the block itself.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CountryBlock_ViewBinding implements Unbinder
{
    private CountryBlock target;

    public CountryBlock_ViewBinding(CountryBlock target) { this(target, target); }

    public CountryBlock_ViewBinding(CountryBlock target, View source)
    {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        }

    @Override
    public void unbind()
    {
        CountryBlock target = this.target;
        // unbind works once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.text = null;
        }
    }
