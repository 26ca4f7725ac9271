/*
 * A selectable search result row with a company text, a country flag and a check mark. The layout
 * is inflated into the block and its views are bound through ButterKnife. Callers fill in the text
 * and the flag and toggle the check, while clicks go to the inner container.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class ConnectedCompanySearchBlock extends LinearLayout {

    @BindView(R.id.info) TextView info;
    @BindView(R.id.image_flag) ImageView imageFlag;
    @BindView(R.id.check) ImageView check;
    @BindView(R.id.container) LinearLayout container;

    public ConnectedCompanySearchBlock(Context context) {
        super(context);
        init();
    }

    public ConnectedCompanySearchBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConnectedCompanySearchBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.widget_connected_company_search_block, this);

        // This must run after inflate, so that the bound ids exist.
        ButterKnife.bind(this);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        container.setOnClickListener(listener);
    }

    public void setInfo(CharSequence infoString) {
        info.setText(infoString);
    }

    public void setFlagResource(int flagResource) {
        imageFlag.setImageResource(flagResource);
    }

    /**
     * true shows the check mark; false removes it with GONE rather than INVISIBLE, so its space is
     * freed.
     */
    public void setCheckVisibility(boolean checked) {
        if(checked)
            check.setVisibility(VISIBLE);
        else
            check.setVisibility(GONE);
    }
}
