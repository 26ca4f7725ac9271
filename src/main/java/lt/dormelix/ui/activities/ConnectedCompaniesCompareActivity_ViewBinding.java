/*
 * ButterKnife binding that finds the compare screen's seven views by id, stores them in the
 * activity's @BindView fields, and sets those fields back to null on unbind. It is created through
 * ButterKnife.bind(this) in onCreate, after setContentView, so the ids are present in the window.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

import me.relex.circleindicator.CircleIndicator;

public class ConnectedCompaniesCompareActivity_ViewBinding implements Unbinder {
  private ConnectedCompaniesCompareActivity target;

  public ConnectedCompaniesCompareActivity_ViewBinding(ConnectedCompaniesCompareActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ConnectedCompaniesCompareActivity_ViewBinding(ConnectedCompaniesCompareActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the view is missing or has
    // another type, so a layout change shows up at bind time rather than later as a null view.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRightSlide = Utils.findRequiredViewAsType(source, R.id.right_slide, "field 'mRightSlide'", LinearLayout.class);
    target.mLeftSlide = Utils.findRequiredViewAsType(source, R.id.left_slide, "field 'mLeftSlide'", LinearLayout.class);
    target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlag'", ImageView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", TextView.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mVpContent'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    ConnectedCompaniesCompareActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRightSlide = null;
    target.mLeftSlide = null;
    target.mImageFlag = null;
    target.mCompanyName = null;
    target.mVpContent = null;
    target.mIndicator = null;
  }
}
