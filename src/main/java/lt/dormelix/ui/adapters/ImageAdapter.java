/*
 * Supplies a grid or list with square image views, one per string in data, each loaded through
 * AvatarUtils. getView reuses the convertView it is given, or else creates a 90×90 ImageView with
 * center cropping and 8-pixel padding.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import lt.dormelix.ui.utils.AvatarUtils;

public class ImageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until addData runs, and getCount reads its size, so addData must come before the
     * adapter is queried.
     */
    private  ArrayList<String> data;

    public ImageAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(mContext);
            // AbsListView.LayoutParams takes raw pixels, so the cell is 90×90 pixels whatever the
            // screen density.
            imageView.setLayoutParams(new AbsListView.LayoutParams(90, 90));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(8, 8, 8, 8);
        } else {
            imageView = (ImageView) convertView;
        }

        AvatarUtils.loadImageWithLoader(data.get(position), imageView);
        return imageView;
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not call notifyDataSetChanged.
     */
    public void addData(ArrayList<String> data) {
        this.data = data;
    }

}
