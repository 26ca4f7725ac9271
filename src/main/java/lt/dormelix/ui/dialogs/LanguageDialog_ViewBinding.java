/*
 * Binds the language dialog's tab row, OK button and prompt TextView by id, and clears them on
 * unbind. The fields are package-private, so these assignments only compile from within
 * lt.dormelix.ui.dialogs.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.Tabber;

public class LanguageDialog_ViewBinding implements Unbinder {
  private LanguageDialog target;

  public LanguageDialog_ViewBinding(LanguageDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LanguageDialog_ViewBinding(LanguageDialog target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or has another type. The prompt view choose_lang_text
    // is bound under the field name title.
    target.languages = Utils.findRequiredViewAsType(source, R.id.languages, "field 'languages'", Tabber.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.choose_lang_text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    LanguageDialog target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languages = null;
    target.ok = null;
    target.title = null;
  }
}
