/*
 * Shows a grid of other apps. onCreateView inflates the layout, builds an AppListHolder from the
 * application context and attaches an OtherAppGridAdapter wired to an OtherAppAdapter that holds
 * this fragment. It then plays a fly-in animation on the grid. The fragment takes no arguments, so
 * newInstance just returns a new instance.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;

import app.syrivel.com.hdpokewallpaper.Adapter.OtherAppGridAdapter;
import app.syrivel.com.hdpokewallpaper.Model.AppListHolder;
import app.syrivel.com.hdpokewallpaper.R;

public class OtherAppFragment extends Fragment{
    OtherAppGridAdapter adapter;
    GridView gridView;
    AppListHolder model;

    public OtherAppFragment() {
        // Required empty public constructor
    }


    public static OtherAppFragment newInstance() {
        return new OtherAppFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        View other = inflater.inflate(R.layout.fragment_other_app, container, false);
        model = new AppListHolder(getActivity().getApplicationContext());
        gridView = (GridView) other.findViewById(R.id.grid_other_app);
        adapter = new OtherAppGridAdapter(getActivity().getApplicationContext(), new OtherAppAdapter(this));
        gridView.setAdapter(adapter);
        // Calling start after setAnimation makes the fly-in begin when the grid is first drawn.
        Animation animation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fly_in_from_center);
        gridView.setAnimation(animation);
        animation.start();
        return other;
    }
}
