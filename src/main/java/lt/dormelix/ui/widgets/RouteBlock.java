/*
 * Shows a route as a from text, a to text and an icon picked from an integer code, inside a layout
 * inflated into this FrameLayout. Each constructor inflates the layout and then binds the four
 * view fields through ButterKnife, so the setters work only once construction has finished.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class RouteBlock extends FrameLayout {


    public RouteBlock(Context context) {
        super(context);
        init(null);
    }

    public RouteBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RouteBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflation must come before ButterKnife.bind, because binding looks each view up by id
        // among this view's children and fails when one is missing.
        inflate(getContext(), R.layout.widget_route_block, this);
        ButterKnife.bind(this);
    }


    @BindView(R.id.container)
    LinearLayout mContainer;

    @BindView(R.id.icon)
    ImageView mIconV;

    @BindView(R.id.from)
    TextView mFromV;

    @BindView(R.id.to)
    TextView mToV;


    public void setFromText(CharSequence text) {
        mFromV.setText(text);
    }

    public void setToText(CharSequence text) {
        mToV.setText(text);
    }

    /**
     * Codes 1, 4 and 5 each select their own drawable; any other value, such as 0 or 2, falls back
     * to the default drawable.
     */
    public void setIcon(int transportType) {
        switch (transportType) {
            case 1:
                mIconV.setImageResource(R.drawable.layer);
                break;
            case 4:
                mIconV.setImageResource(R.drawable.ic_offer_type_sia);
                break;
            case 5:
                mIconV.setImageResource(R.drawable.ic_offer_type_air);
                break;
            default:
                mIconV.setImageResource(R.drawable.korobka);
                break;
        }
    }

    /**
     * The listener is attached to the inner container, not to this frame itself.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        mContainer.setOnClickListener(l);
    }
}
