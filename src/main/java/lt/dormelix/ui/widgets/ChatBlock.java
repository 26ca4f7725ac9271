/*
 * Chat list row showing an avatar or a letter placeholder, user and company names, offers text, an
 * unseen counter, a check icon, an online indicator and a list of route views. init inflates the
 * layout and binds the child views, and the setters then change the visibility and content of
 * single views. Several setters only show a view and never hide it, so the paired hide methods
 * (hideCheckIcon, hideUnseenText, hideText) cover the opposite case. setImageAvatar and
 * setUserDefaultAvatar flip the same two avatar views in opposite directions, so whichever runs
 * last decides what is shown.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.StringsUtil;

public class ChatBlock extends FrameLayout {
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.image_avatar)
    ImageView mImageAvatarV;
    @BindView(R.id.icon_check)
    ImageView mImageCheckV;
    @BindView(R.id.image_avatar_default)
    TextView mImageAvatarDefaultV;
    @BindView(R.id.company_name)
    TextView mCompanyNameV;
    @BindView(R.id.user_name)
    TextView mUserNameV;
    @BindView(R.id.unseen)
    TextView mUnseenV;
    @BindView(R.id.user_offers)
    TextView mCompanyOffersV;
    @BindView(R.id.routes_container)
    LinearLayout mRoutesContainerV;
    @BindView(R.id.image_online)
    ImageView mImageOnlineV;

    public ChatBlock(Context context) {
        super(context);
        init(null);
    }

    public ChatBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ChatBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        View.inflate(getContext(), R.layout.widget_chat_block, this);
        ButterKnife.bind(this);
    }

    public void setImageAvatar(String imageAvatar) {
        // A null URL changes nothing and leaves whichever avatar view was visible before.
        if (imageAvatar != null) {
            mImageAvatarV.setVisibility(View.VISIBLE);
            mImageAvatarDefaultV.setVisibility(View.GONE);
            AvatarUtils.loadRoundImage(mImageAvatarV, imageAvatar);
        }
    }

    public void setUserName(String userName) {
        // A null or empty name leaves the view as it was; nothing here hides it.
        if (userName != null && !userName.isEmpty()) {
            mUserNameV.setVisibility(View.VISIBLE);
            mUserNameV.setText(userName);
        }
    }
    public void setData(String data) {
        if (data != null && !data.isEmpty()) {
            mCompanyOffersV.setVisibility(View.VISIBLE);
            mCompanyOffersV.setText(data);
        }else {
            mCompanyOffersV.setVisibility(View.GONE);
        }
    }
    public void hideText(){
        mCompanyOffersV.setVisibility(View.GONE);
    }
    public void setCompanyName(String companyName) {
        if (companyName != null) {
            // Only strings containing the "&apos;" entity pass through decodeApostrophe. Others
            // are shown unchanged.
            if (companyName.contains("&apos;")){
                companyName = StringsUtil.decodeApostrophe(companyName);
            }
            mCompanyNameV.setText(companyName);
        }
    }

    public void setCheckIcon(int resId) {
        mImageCheckV.setVisibility(View.VISIBLE);
        mImageCheckV.setImageResource(resId);
    }

    public void setOnlineIcon(int color) {
        // The int is used as a background resource id, not as a color value.
        mImageOnlineV.setBackgroundResource(color);
    }

    public void hideCheckIcon() {
        mImageCheckV.setVisibility(View.GONE);
    }

    public void setUnseenText(String unseen) {
        mUnseenV.setText(unseen);
        mUnseenV.setVisibility(View.VISIBLE);
    }

    public void hideUnseenText() {
        mUnseenV.setVisibility(View.GONE);
    }

    public void removeRoutes() {
        // Call this before adding routes again, otherwise addRouteView appends to the old ones.
        mRoutesContainerV.removeAllViews();
    }

    public void addRouteView(View route) {
        mRoutesContainerV.addView(route);
    }

    public void setUserDefaultAvatar(String userName) {
        mImageAvatarV.setVisibility(View.GONE);
        mImageAvatarDefaultV.setVisibility(View.VISIBLE);
        // The placeholder text comes from StringsUtil.getDefaultName of the user name and is shown
        // in place of the image.
        mImageAvatarDefaultV.setText(StringsUtil.getDefaultName(userName));
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        mContainer.setOnClickListener(l);
    }

    public void setOnCompanyClickListener(OnClickListener l){
        // Only the company name text gets this listener, separate from the row listener.
        mCompanyNameV.setOnClickListener(l);
    }

}
