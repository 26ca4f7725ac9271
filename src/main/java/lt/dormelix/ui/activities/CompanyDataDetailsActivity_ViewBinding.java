/*
 * Looks up each view of the company data details screen by resource id under a root view and
 * stores it in a field of the activity. The same fields are set back to null on unbind. The
 * one-argument constructor searches the activity window's decor view, and the two-argument form
 * accepts any root. The stored target reference shows whether bindings are live: unbind clears it
 * first, so a second unbind throws instead of silently running again.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CompanyPhoneEmailBlock;
import lt.dormelix.ui.widgets.InfoBlock;

public class CompanyDataDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards. This null is exactly what the
   * check at the top of unbind tests.
   */
  private CompanyDataDetailsActivity target;

  public CompanyDataDetailsActivity_ViewBinding(CompanyDataDetailsActivity target) {
    // The decor view is the window's top-level view, so every id of the content layout is found
    // under it. This only works after the activity has set its content view, because the lookups
    // below are required ones.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyDataDetailsActivity_ViewBinding(CompanyDataDetailsActivity target, View source) {
    // The target is stored before any lookup, so if a lookup below throws, the earlier fields stay
    // assigned.
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class. The quoted field name only feeds that error message, so binding stops at
    // the first missing or mistyped view.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageButton.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.company_avatar, "field 'ivAvatar'", ImageView.class);
    target.imageFlag = Utils.findRequiredViewAsType(source, R.id.imageFlag, "field 'imageFlag'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cargoID = Utils.findRequiredViewAsType(source, R.id.cargo_id, "field 'cargoID'", TextView.class);
    // These info rows are bound as the InfoBlock widget, so the layout must use InfoBlock (or a
    // subclass) under each of these ids.
    target.edCompanyEnglishName = Utils.findRequiredViewAsType(source, R.id.company_english_name, "field 'edCompanyEnglishName'", InfoBlock.class);
    target.edCompanyUniqueCode = Utils.findRequiredViewAsType(source, R.id.company_unique_code, "field 'edCompanyUniqueCode'", InfoBlock.class);
    target.edCompanyVat = Utils.findRequiredViewAsType(source, R.id.company_vat, "field 'edCompanyVat'", InfoBlock.class);
    target.edCompanyService = Utils.findRequiredViewAsType(source, R.id.company_service, "field 'edCompanyService'", InfoBlock.class);
    target.edCompanyAddressJ = Utils.findRequiredViewAsType(source, R.id.company_address_j, "field 'edCompanyAddressJ'", InfoBlock.class);
    target.edCompanyAddress = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'edCompanyAddress'", InfoBlock.class);
    target.edCompanyCreateDate = Utils.findRequiredViewAsType(source, R.id.company_create_date, "field 'edCompanyCreateDate'", InfoBlock.class);
    target.edCompanyRegDate = Utils.findRequiredViewAsType(source, R.id.company_registration_date, "field 'edCompanyRegDate'", InfoBlock.class);
    target.edCompanyUnion = Utils.findRequiredViewAsType(source, R.id.company_union, "field 'edCompanyUnion'", InfoBlock.class);
    // Unlike the InfoBlock rows around it, this field is bound as a plain TextView, so the element
    // under company_transport must be a TextView.
    target.edCompanyTransport = Utils.findRequiredViewAsType(source, R.id.company_transport, "field 'edCompanyTransport'", TextView.class);
    target.documentsContainer = Utils.findRequiredViewAsType(source, R.id.documents_container, "field 'documentsContainer'", LinearLayout.class);
    target.placeholderDoc = Utils.findRequiredViewAsType(source, R.id.doc_placeholder, "field 'placeholderDoc'", TextView.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", CardView.class);
    target.commentsContainer = Utils.findRequiredViewAsType(source, R.id.comments_container, "field 'commentsContainer'", LinearLayout.class);
    // findRequiredView does no class check, so any view type under this id satisfies the lookup.
    // The same holds for dividerContacts below.
    target.commentsDivider = Utils.findRequiredView(source, R.id.comments_divider, "field 'commentsDivider'");
    // The six contact rows, from phone through fb, share one widget type, so each id must resolve
    // to a CompanyPhoneEmailBlock.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", CompanyPhoneEmailBlock.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", CompanyPhoneEmailBlock.class);
    target.fax = Utils.findRequiredViewAsType(source, R.id.fax, "field 'fax'", CompanyPhoneEmailBlock.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", CompanyPhoneEmailBlock.class);
    target.site = Utils.findRequiredViewAsType(source, R.id.site, "field 'site'", CompanyPhoneEmailBlock.class);
    target.fb = Utils.findRequiredViewAsType(source, R.id.fb, "field 'fb'", CompanyPhoneEmailBlock.class);
    target.dividerContacts = Utils.findRequiredView(source, R.id.dividerContacts, "field 'dividerContacts'");
  }

  @Override
  public void unbind() {
    CompanyDataDetailsActivity target = this.target;
    // Calling unbind twice, or after bindings were cleared, fails here rather than nulling fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields; the local copy keeps the activity reachable for
    // the nulling below.
    this.target = null;

    // Nulling drops every view reference the activity holds. Activity code that reads these fields
    // after unbind gets null.
    target.mContainer = null;
    target.mToolbar = null;
    target.menu = null;
    target.ivAvatar = null;
    target.imageFlag = null;
    target.title = null;
    target.cargoID = null;
    target.edCompanyEnglishName = null;
    target.edCompanyUniqueCode = null;
    target.edCompanyVat = null;
    target.edCompanyService = null;
    target.edCompanyAddressJ = null;
    target.edCompanyAddress = null;
    target.edCompanyCreateDate = null;
    target.edCompanyRegDate = null;
    target.edCompanyUnion = null;
    target.edCompanyTransport = null;
    target.documentsContainer = null;
    target.placeholderDoc = null;
    target.comments = null;
    target.commentsContainer = null;
    target.commentsDivider = null;
    target.phone = null;
    target.mobile = null;
    target.fax = null;
    target.email = null;
    target.site = null;
    target.fb = null;
    target.dividerContacts = null;
  }
}
