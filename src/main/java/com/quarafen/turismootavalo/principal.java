package com.quarafen.turismootavalo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.quarafen.turismootavalo.fragments.fragment_fotos;

/**
 * Launcher activity: one swipeable page per place.
 */
public class principal extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.principal);
        ViewPager vpLugares=findViewById(R.id.vpLugares);
        vpLugares.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragment_fotos.getInstance(position);
            }

            @Override
            public int getCount() {
                // One page per entry of fragment_fotos.lugares.
                return 18;
            }
        });
    }
}
