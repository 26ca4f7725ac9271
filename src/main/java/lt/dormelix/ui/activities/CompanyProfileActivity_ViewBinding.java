/*
 * Looks up the views of a CompanyProfileActivity in a view tree by resource id and stores them in
 * the activity's fields, then nulls those fields again in unbind. The one-argument constructor
 * searches the activity's window decor view, so it must run after the layout is set or the lookups
 * fail. Each lookup throws when the id is absent or the view has the wrong class, naming the field
 * in the message. The target reference is the binding's only state: unbind reads it, clears it,
 * then nulls every bound field, and a second unbind throws.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.BossBlock;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.InfoBlock;
import lt.dormelix.ui.widgets.OfferBlock;
import lt.dormelix.ui.widgets.ThemeBlock;

/**
 * One instance binds exactly one activity; after unbind it cannot be reused, since target stays
 * null.
 */
public class CompanyProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and doubles as the flag that detects a repeated
   * unbind.
   */
  private CompanyProfileActivity target;

  public CompanyProfileActivity_ViewBinding(CompanyProfileActivity target) {
    // getDecorView creates the decor view if needed, but the ids looked up below only exist in it
    // once setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyProfileActivity_ViewBinding(CompanyProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails fast with an IllegalStateException instead of returning null.
    // The quoted text only feeds that message, so it should follow the field name when a field is
    // renamed.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.company_avatar, "field 'ivAvatar'", ImageView.class);
    target.butChangeAvatar = Utils.findRequiredViewAsType(source, R.id.change_avatar, "field 'butChangeAvatar'", TextView.class);
    target.edCargoId = Utils.findRequiredViewAsType(source, R.id.cargo_id, "field 'edCargoId'", InfoBlock.class);
    // The widget class must match the layout: company type, ownership, creation date, union and
    // country are OfferBlock, while the plain text fields are InfoBlock. Changing one side alone
    // makes this cast check throw at bind time.
    target.edCompanyType = Utils.findRequiredViewAsType(source, R.id.company_type, "field 'edCompanyType'", OfferBlock.class);
    target.edCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'edCompanyName'", InfoBlock.class);
    target.edCompanyEnglishName = Utils.findRequiredViewAsType(source, R.id.company_english_name, "field 'edCompanyEnglishName'", InfoBlock.class);
    target.edCompanyOwnerShip = Utils.findRequiredViewAsType(source, R.id.company_ownership, "field 'edCompanyOwnerShip'", OfferBlock.class);
    target.edCompanyUniqueCode = Utils.findRequiredViewAsType(source, R.id.company_unique_code, "field 'edCompanyUniqueCode'", InfoBlock.class);
    target.edCompanyVat = Utils.findRequiredViewAsType(source, R.id.company_vat, "field 'edCompanyVat'", InfoBlock.class);
    target.edCompanyServiceType = Utils.findRequiredViewAsType(source, R.id.company_service_type, "field 'edCompanyServiceType'", InfoBlock.class);
    target.edCompanyCreateDate = Utils.findRequiredViewAsType(source, R.id.company_create_date, "field 'edCompanyCreateDate'", OfferBlock.class);
    target.edCompanyUnion = Utils.findRequiredViewAsType(source, R.id.company_union, "field 'edCompanyUnion'", OfferBlock.class);
    // The boss field is the only BossBlock, and transport and documents below are ThemeBlock, so
    // their layout entries must use those same classes.
    target.edCompanyBoss = Utils.findRequiredViewAsType(source, R.id.company_boss, "field 'edCompanyBoss'", BossBlock.class);
    target.edCompanyCountry = Utils.findRequiredViewAsType(source, R.id.company_country, "field 'edCompanyCountry'", OfferBlock.class);
    target.edCompanyCity = Utils.findRequiredViewAsType(source, R.id.company_city, "field 'edCompanyCity'", InfoBlock.class);
    target.edCompanyAddressJ = Utils.findRequiredViewAsType(source, R.id.company_address_j, "field 'edCompanyAddressJ'", InfoBlock.class);
    target.edCompanyAddress = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'edCompanyAddress'", InfoBlock.class);
    target.edCompanyPhone = Utils.findRequiredViewAsType(source, R.id.company_phone, "field 'edCompanyPhone'", InfoBlock.class);
    target.edCompanyFax = Utils.findRequiredViewAsType(source, R.id.company_fax, "field 'edCompanyFax'", InfoBlock.class);
    target.edCompanyEmail = Utils.findRequiredViewAsType(source, R.id.company_email, "field 'edCompanyEmail'", InfoBlock.class);
    target.edCompanySite = Utils.findRequiredViewAsType(source, R.id.company_site, "field 'edCompanySite'", InfoBlock.class);
    target.edCompanyFb = Utils.findRequiredViewAsType(source, R.id.company_fb, "field 'edCompanyFb'", InfoBlock.class);
    target.edCompanyTransport = Utils.findRequiredViewAsType(source, R.id.company_transport, "field 'edCompanyTransport'", ThemeBlock.class);
    target.edCompanyDocuments = Utils.findRequiredViewAsType(source, R.id.company_documents, "field 'edCompanyDocuments'", ThemeBlock.class);
    target.butClear = Utils.findRequiredViewAsType(source, R.id.but_clear, "field 'butClear'", Button.class);
    target.butSave = Utils.findRequiredViewAsType(source, R.id.but_save, "field 'butSave'", Button.class);
    // The remaining views form the attachment bottom sheet menu, and their ids are the same ones
    // CompanyProfileDocumentCreateActivity binds for its own attach menu.
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", CoordinatorLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomSheet'", LinearLayout.class);
    target.menuCameraV = Utils.findRequiredViewAsType(source, R.id.menu_camera, "field 'menuCameraV'", ImageText.class);
    target.menuGalleryV = Utils.findRequiredViewAsType(source, R.id.menu_gallery, "field 'menuGalleryV'", ImageText.class);
    target.menuDriveV = Utils.findRequiredViewAsType(source, R.id.menu_drive, "field 'menuDriveV'", ImageText.class);
    target.menuDropboxV = Utils.findRequiredViewAsType(source, R.id.menu_dropbox, "field 'menuDropboxV'", ImageText.class);
    target.menuCancelV = Utils.findRequiredViewAsType(source, R.id.menu_cancel, "field 'menuCancelV'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyProfileActivity target = this.target;
    // The guard runs before anything is cleared, so a double unbind fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases the binding's own reference to the activity. From here on only the local variable
    // points at it.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to the constructor
    // needs a matching line in this list, or the activity keeps holding that view after unbind.
    target.mContainer = null;
    target.mToolbar = null;
    target.ivAvatar = null;
    target.butChangeAvatar = null;
    target.edCargoId = null;
    target.edCompanyType = null;
    target.edCompanyName = null;
    target.edCompanyEnglishName = null;
    target.edCompanyOwnerShip = null;
    target.edCompanyUniqueCode = null;
    target.edCompanyVat = null;
    target.edCompanyServiceType = null;
    target.edCompanyCreateDate = null;
    target.edCompanyUnion = null;
    target.edCompanyBoss = null;
    target.edCompanyCountry = null;
    target.edCompanyCity = null;
    target.edCompanyAddressJ = null;
    target.edCompanyAddress = null;
    target.edCompanyPhone = null;
    target.edCompanyFax = null;
    target.edCompanyEmail = null;
    target.edCompanySite = null;
    target.edCompanyFb = null;
    target.edCompanyTransport = null;
    target.edCompanyDocuments = null;
    target.butClear = null;
    target.butSave = null;
    target.mainContainer = null;
    target.bottomSheet = null;
    target.menuCameraV = null;
    target.menuGalleryV = null;
    target.menuDriveV = null;
    target.menuDropboxV = null;
    target.menuCancelV = null;
  }
}
