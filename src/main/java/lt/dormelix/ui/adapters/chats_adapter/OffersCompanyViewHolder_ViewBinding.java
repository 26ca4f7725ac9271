/*
 * ButterKnife view binding for OffersCompanyViewHolder: it copies each required view from the item
 * layout into the matching holder field and clears them again on unbind.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.OfferSearchBlock;

public class OffersCompanyViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
  private OffersCompanyViewHolder target;


  /**
   * The base constructor binds BaseViewHolder's views first. Each findRequiredViewAsType then
   * throws IllegalStateException, quoting the field text, if the id is absent or the view is not
   * of the given class.
   */
  public OffersCompanyViewHolder_ViewBinding(OffersCompanyViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.offerSearchView = Utils.findRequiredViewAsType(source, R.id.offer, "field 'offerSearchView'", OfferSearchBlock.class);
    target.headerTV = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerTV'", TextView.class);
    target.headerImageV = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImageV'", ImageView.class);
    target.mButonsContainers = Utils.findRequiredViewAsType(source, R.id.buttons_container,
            "field 'mButonsContainers'", LinearLayout.class);
    target.buttonRestore = Utils.findRequiredViewAsType(source, R.id.offer_but_restore,
            "field 'buttonRestore'", Button.class);

    target.buttonLiveSuspended = Utils.findRequiredViewAsType(source, R.id.but_leave_suspended,
            "field 'buttonLiveSuspended'", Button.class);
    target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.offer_but_delete,
            "field 'buttonDelete'", Button.class);
  }

  /**
   * target is cleared before the fields, so a second unbind throws instead of running twice.
   * super.unbind comes last, so the base fields are released after this class's own.
   */
  @Override
  public void unbind() {
    OffersCompanyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerSearchView = null;
    target.headerTV = null;
    target.headerImageV = null;
    target.mButonsContainers = null;
    target.buttonRestore = null;
    target.buttonLiveSuspended = null;
    target.buttonDelete = null;

    super.unbind();
  }
}
