/*
 * A user card showing an avatar image or a default-name text view, a company name, a user name, a
 * circular progress, a messenger icon and a flag. Each setter changes only its own child and
 * usually that child's visibility. Several setters ignore null input, so a reused block keeps
 * earlier values until they are overwritten. Click listeners are routed to inner views rather than
 * to the block itself.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.StringsUtil;

public class BroadcastUserBlock extends FrameLayout {

    @BindView(R.id.container)
    RelativeLayout mContainer;
    @BindView(R.id.image_avatar)
    ImageView mImageAvatarV;
    @BindView(R.id.image_avatar_default)
    TextView mImageAvatarDefaultV;
    @BindView(R.id.company_name)
    TextView mCompanyNameV;
    @BindView(R.id.user_name)
    TextView mUserNameV;
    @BindView(R.id.circle_progress)
    CircleProgress mCircleProgressV;
    @BindView(R.id.image_messenger)
    ImageView mImageMessengerV;
    @BindView(R.id.image_flag)
    ImageView mImageFlagV;


    public BroadcastUserBlock(Context context) {
        super(context);

        init(null);
    }

    public BroadcastUserBlock(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public BroadcastUserBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_broadcast_user_block, this);
        ButterKnife.bind(this);
    }

    /**
     * Shows the icon and picks the online or offline chat drawable; hideMessageIcon is the way to
     * hide it again.
     */
    public void setMessageIcon(boolean online) {
        mImageMessengerV.setVisibility(VISIBLE);
        mImageMessengerV.setImageResource(online ? R.drawable.chat_online : R.drawable.chat_offline);
    }

    public void hideMessageIcon() {
        mImageMessengerV.setVisibility(GONE);
    }

    public void setFlagResource(int resId) {
        mImageFlagV.setVisibility(VISIBLE);
        mImageFlagV.setImageResource(resId);
    }

    /**
     * A null url does nothing, leaving whichever avatar view was showing. Otherwise the image view
     * replaces the default text view and AvatarUtils loads the url into it.
     */
    public void setImageAvatar(String url) {
        if (url != null) {
            mImageAvatarV.setVisibility(VISIBLE);
            mImageAvatarDefaultV.setVisibility(GONE);

            AvatarUtils.loadRoundImage(mImageAvatarV, url);
        }
    }

    /**
     * Null or empty names leave the view as it was; nothing here hides it.
     */
    public void setUserName(String name) {
        if (name != null && !name.isEmpty()) {
            mUserNameV.setVisibility(VISIBLE);
            mUserNameV.setText(name);
        }
    }

    public void setCompanyName(String name) {
        if (name != null) {
            String companyName = name;
            // Only text containing the "&apos;" entity goes through StringsUtil.decodeApostrophe;
            // other text is shown as given.
            if (companyName.contains("&apos;")) {
                companyName = StringsUtil.decodeApostrophe(companyName);
            }
            mCompanyNameV.setText(companyName);
        }
    }

    public void setProgress(int currentValue, int maxValue) {
        mCircleProgressV.setCurrentValue(currentValue);
        mCircleProgressV.setMaxValue(maxValue);
    }

    public void setProgressVisibility(boolean isVisible) {
        mCircleProgressV.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * The counterpart of setImageAvatar: hides the image and shows the text view with the value
     * StringsUtil.getDefaultName returns for the name.
     */
    public void setUserDefaultAvatar(String userName) {
        mImageAvatarV.setVisibility(GONE);
        mImageAvatarDefaultV.setVisibility(VISIBLE);
        mImageAvatarDefaultV.setText(StringsUtil.getDefaultName(userName));
    }

    /**
     * Overridden so the listener goes on the inner container, not on the block's own frame.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        mContainer.setOnClickListener(listener);
    }

    public void setOnCompanyClickListener(View.OnClickListener listener) {
        mCompanyNameV.setOnClickListener(listener);
    }

    /**
     * The same listener serves both the messenger icon and the user name.
     */
    public void setOnNameClickListener(View.OnClickListener listener) {
        mImageMessengerV.setOnClickListener(listener);
        mUserNameV.setOnClickListener(listener);
    }

}
