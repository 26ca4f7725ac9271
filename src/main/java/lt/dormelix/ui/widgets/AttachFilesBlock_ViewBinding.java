/*
 * Binds the six child views of an AttachFilesBlock by id, with a type check, into its fields, and
 * clears them all again on unbind.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class AttachFilesBlock_ViewBinding implements Unbinder {
  private AttachFilesBlock target;

  /**
   * Uses the block itself as the view tree to search.
   */
  public AttachFilesBlock_ViewBinding(AttachFilesBlock target) {
    this(target, target);
  }

  /**
   * Each lookup is required: a missing id or a wrong view type fails at bind time, with the quoted
   * field name in the message.
   */
  public AttachFilesBlock_ViewBinding(AttachFilesBlock target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.requiredTV = Utils.findRequiredViewAsType(source, R.id.required, "field 'requiredTV'", TextView.class);
    target.attachHeader = Utils.findRequiredViewAsType(source, R.id.attach_header_text, "field 'attachHeader'", TextView.class);
    target.filesContainer = Utils.findRequiredViewAsType(source, R.id.files_container, "field 'filesContainer'", LinearLayout.class);
    target.errorButton = Utils.findRequiredViewAsType(source, R.id.error_button, "field 'errorButton'", LinearLayout.class);
  }

  /**
   * target is nulled first, so a repeated call throws IllegalStateException instead of clearing
   * twice.
   */
  @Override
  public void unbind() {
    AttachFilesBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.headerText = null;
    target.requiredTV = null;
    target.attachHeader = null;
    target.filesContainer = null;
    target.errorButton = null;
  }
}
