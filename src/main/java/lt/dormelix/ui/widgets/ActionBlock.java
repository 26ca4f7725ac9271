/*
 * Row widget that inflates a layout holding a text, an image and a clickable container into
 * itself, binds those children, and applies the optional actionBlockText, actionBlockTextStyle and
 * actionBlockImage XML attributes through its public setters. Click listeners go to the inner
 * container rather than the widget root.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class ActionBlock extends LinearLayout {

    @BindView(R.id.action)
    TextView action;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.container)
    LinearLayout container;

    public ActionBlock(Context context) {
        super(context);
        init(null);
    }

    public ActionBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ActionBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Inflation and binding must come before attribute handling, because the setters write into
     * the bound children. With a null AttributeSet, as from the one-argument constructor, only the
     * layout is set up.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_action_block, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ActionBlock, 0, 0);
            // Each attribute is applied only if present, so missing ones leave the layout's own
            // values untouched.
            if (a.hasValue(R.styleable.ActionBlock_actionBlockText)) setActionText(a.getText(R.styleable.ActionBlock_actionBlockText).toString());
            if (a.hasValue(R.styleable.ActionBlock_actionBlockTextStyle)) setActionStyle(a.getResourceId(R.styleable.ActionBlock_actionBlockTextStyle, 0));
            if (a.hasValue(R.styleable.ActionBlock_actionBlockImage)) setImage(a.getResourceId(R.styleable.ActionBlock_actionBlockImage, 0));
            a.recycle();
        }
    }

    public void setActionText(String text) {
        action.setText(text);
    }

    public void setImage(int res) {
        image.setImageResource(res);
    }

    public void setActionStyle(int style) {
        // Uses the Context overload of setTextAppearance, which takes a style resource id.
        action.setTextAppearance(getContext(), style);
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        container.setOnClickListener(onClickListener);
    }

}
