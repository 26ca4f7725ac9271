/*
 * A sort option showing an icon and a text inside a clickable container. The constructors inflate
 * the layout, bind the views through ButterKnife and then apply the optional icon and text
 * attributes; the icon's resource id is also kept in the icon's tag so it can be read back.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class SortBlock extends FrameLayout {

    public SortBlock(Context context) {
        super(context);
        init(null);
    }

    public SortBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SortBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_sort, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SortBlock, 0, 0);
            // The image attribute is applied even when absent, with resource id 0, which leaves
            // the icon empty and its tag at 0.
            setImage(a.getResourceId(R.styleable.SortBlock_sortBlockImage, 0));
            if (a.hasValue(R.styleable.SortBlock_sortBlockText)) {
                setText(a.getText(R.styleable.SortBlock_sortBlockText).toString());
            }
            a.recycle();
        }
    }

    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.sort_text)
    TextView sortText;
    @BindView(R.id.sort_icon)
    ImageView sortIcon;


    public void setImage(int resourceId) {
        this.sortIcon.setImageResource(resourceId);
        this.sortIcon.setTag(resourceId);
    }

    /**
     * Reads back the id stored by setImage; the tag holds an Integer, which is unboxed here.
     */
    public int getImageResource() {
        return (int) this.sortIcon.getTag();
    }

    public void setText(String s) {
        this.sortText.setText(s);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        mContainer.setOnClickListener(listener);
    }

    /**
     * Despite the name, this takes a Drawable and sets the container's background, not this
     * frame's.
     */
    public void setBackgroundColor(Drawable drawable) {
        this.mContainer.setBackground(drawable);
    }
}
