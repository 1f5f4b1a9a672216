/*
 * Fills a grid of account menu cells, each inflated from account_grid_layout with an image from
 * imageid and a label from report at the same position. The cell count follows imageid, so report
 * needs at least as many entries.
 */
package vwi.quickmoney.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import vwi.quickmoney.com.R;
import vwi.quickmoney.com.model.MyBounceInterpolator;

public class AccountGridAdapter extends BaseAdapter {

    FragmentActivity activity;
    String[] report;
    int[] imageid;

    public AccountGridAdapter(FragmentActivity fragmentActivity, String[] reportlist, int[] logo) {
        activity=fragmentActivity;
        report=reportlist;
        imageid=logo;


    }

    @Override
    public int getCount() {

        // This uses the length of imageid, not report. A shorter report array throws
        // ArrayIndexOutOfBoundsException in getView.
        return imageid.length;
    }

    /**
     * No data object or stable id is exposed, so callers work from the position alone.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        LayoutInflater inflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The cell is inflated again on every call; convertView is never reused.
        // Passing parent with attachToRoot false keeps the layout params of the cell's root.
        View grid=inflater.inflate(R.layout.account_grid_layout,parent,false);
        ImageView mImageView = grid.findViewById(R.id.grid_image);
        TextView mText = grid.findViewById(R.id.grid_text);
        mImageView.setImageResource(imageid[position]);
        mText.setText(report[position]);

        final Animation myAnim = AnimationUtils.loadAnimation(activity, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);



        return grid;
    }


}
