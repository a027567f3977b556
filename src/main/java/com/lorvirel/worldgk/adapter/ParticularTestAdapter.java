/*
 * Supplies a ViewPager with one question page per entry of the list given at construction, so the
 * page count always equals quesLst.size().
 */
package com.lorvirel.worldgk.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorvirel.worldgk.dto.QuestionObj;
import com.lorvirel.worldgk.fragment.ScreenSlidePageFragment;

import java.util.ArrayList;

public class ParticularTestAdapter extends FragmentStatePagerAdapter {
    private ArrayList<QuestionObj> quesLst;

    public ParticularTestAdapter(FragmentManager fm, ArrayList<QuestionObj> quesLst) {
        super(fm);
        this.quesLst = quesLst;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets the whole shared list plus its own index and reads its question at that
        // index; the state adapter may destroy pages and rebuild them through this method.
        ScreenSlidePageFragment frag=new ScreenSlidePageFragment();
        frag.setQuestionObjs(quesLst);
        frag.setPosition(position);
        return frag;
    }


    @Override
    public int getCount()
    {
        return quesLst.size();
    }

}
