/*
 * A company card with avatar or default initials, name, chat status and certificate badges inside
 * a container that can be hidden as a whole. It inflates widget_manager_company and binds the
 * views. Each setter changes only its own views; a null avatar or name keeps what is shown. Badge
 * visibility has three controls: setCertificate shows one badge by type and level,
 * certificatesVisibility forces both badges together, and certificateContainerVisibility hides the
 * whole row. The result depends on which of these ran last.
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
import lt.dormelix.entities.Account;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.StringsUtil;

public class ManagerCompanyBlock extends FrameLayout {

    @BindView(R.id.image_avatar)
    ImageView mImageAvatarV;
    @BindView(R.id.image_avatar_default)
    TextView mImageAvatarDefaultV;
    @BindView(R.id.name)
    TextView mNameV;
    @BindView(R.id.chat_status)
    ImageView mChatStatusV;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.transport_certificate)
    ImageView mTransportCertificateV;
    @BindView(R.id.expedition_certificate)
    ImageView mForwarderCertificateV;
    @BindView(R.id.certificate_container)
    LinearLayout certificateContainer;

    public ManagerCompanyBlock(Context context) {
        super(context);
        init(null);
    }

    public ManagerCompanyBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ManagerCompanyBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_manager_company, this);
        ButterKnife.bind(this);
    }

    /**
     * A null image changes nothing; setManagerDefaultAvatar is the fallback. Otherwise the
     * initials are hidden and the image is loaded through AvatarUtils.
     */
    public void setImageAvatar(String image) {
        if (image != null) {
            mImageAvatarV.setVisibility(View.VISIBLE);
            mImageAvatarDefaultV.setVisibility(View.GONE);
            AvatarUtils.loadRoundImage(mImageAvatarV, image);
        }
    }

    /**
     * A null name keeps the previous text. Only names containing "&apos;" go through
     * StringsUtil.decodeApostrophe; any other text is shown as given.
     */
    public void setName(String name) {
        if (name != null) {
            if (name.contains("&apos;")) {
                name = StringsUtil.decodeApostrophe(name);
            }
            mNameV.setText(name);
        }
    }

    /**
     * Hides the image and shows text made from the username by StringsUtil.getDefaultName.
     */
    public void setManagerDefaultAvatar(String username) {
        mImageAvatarV.setVisibility(View.GONE);
        mImageAvatarDefaultV.setVisibility(View.VISIBLE);
        mImageAvatarDefaultV.setText(StringsUtil.getDefaultName(username));
    }

    public void setChatStatus(boolean status) {
        if (status) {
            mChatStatusV.setImageResource(R.drawable.chat_online);
        } else {
            mChatStatusV.setImageResource(R.drawable.chat_offline);
        }
    }

    /**
     * Clicks are taken only by the inner container; super is not called.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        mContainer.setOnClickListener(l);
    }

    /**
     * Hides or shows the whole badge row without changing the two badges' own visibility, so they
     * come back as they were.
     */
    public void certificateContainerVisibility(boolean visible) {
        certificateContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Sets both badges at once, overriding the single badge setCertificate chose. Calling it with
     * true after setCertificate also shows the badge that got no drawable.
     */
    public void certificatesVisibility(boolean visible) {
        mForwarderCertificateV.setVisibility(visible ? VISIBLE : GONE);
        mTransportCertificateV.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * A null level throws when switched on. For the three named levels, only the badge for the
     * type is shown, and the other keeps its earlier visibility; any non-FORWARDER type uses the
     * transport badge. For example, (TRANSPORT-type, GOLD) shows gold_transport. Other levels hide
     * both badges.
     */
    public void setCertificate(Account.Type type, Account.Level level) {
        switch (level) {
            case GOLD:
                if (type == Account.Type.FORWARDER) {
                    mForwarderCertificateV.setVisibility(View.VISIBLE);
                    mForwarderCertificateV.setImageResource(R.drawable.gold_expedition);
                } else {
                    mTransportCertificateV.setVisibility(View.VISIBLE);
                    mTransportCertificateV.setImageResource(R.drawable.gold_transport);
                }
                break;
            case SILVER:
                if (type == Account.Type.FORWARDER) {
                    mForwarderCertificateV.setVisibility(View.VISIBLE);
                    mForwarderCertificateV.setImageResource(R.drawable.silver_expedition);
                } else {
                    mTransportCertificateV.setVisibility(View.VISIBLE);
                    mTransportCertificateV.setImageResource(R.drawable.silver_transport);
                }
                break;
            case BRONZE:
                if (type == Account.Type.FORWARDER) {
                    mForwarderCertificateV.setVisibility(View.VISIBLE);
                    mForwarderCertificateV.setImageResource(R.drawable.bronze_expedition);
                } else {
                    mTransportCertificateV.setVisibility(View.VISIBLE);
                    mTransportCertificateV.setImageResource(R.drawable.bronze_transport);
                }
                break;
            default:
                mForwarderCertificateV.setVisibility(View.GONE);
                mTransportCertificateV.setVisibility(View.GONE);
                break;
        }
    }

}
