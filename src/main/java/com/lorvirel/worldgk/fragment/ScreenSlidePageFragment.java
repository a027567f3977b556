/*
 * Shows one multiple-choice question as a pager page and reveals its answer once an option is
 * picked. The pager adapter must call setQuestionObjs and setPosition before the view is built.
 * onCreateView then fills in the numbered question, the four options and the answer text, and
 * stores the page view in map. The radio group's listener calls showSolution, which makes the
 * answer visible and calls highlight to colour the correct option blue; both work on the view
 * stored under position. Two extra links open a dictionaries screen or an ad URL.
 */
package com.lorvirel.worldgk.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvirel.worldgk.R;
import com.lorvirel.worldgk.activity.OtherDictionariesActivity;
import com.lorvirel.worldgk.dto.LinkObj;
import com.lorvirel.worldgk.dto.LiveObjects;
import com.lorvirel.worldgk.dto.QuestionObj;
import com.lorvirel.worldgk.utils.AppUtils;
import com.lorvirel.worldgk.utils.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScreenSlidePageFragment extends Fragment {
    /**
     * The list starts empty, so a page built without setQuestionObjs shows the error toast instead
     * of failing on the list lookup.
     */
    ArrayList<QuestionObj> questionObjs = new ArrayList<QuestionObj>();
    /**
     * Index into questionObjs; it is shown to the user one higher, so position 0 reads as "1. ".
     */
    int position;
    /**
     * This page's own view, keyed by its position.
     */
    Map<Integer,View> map = new HashMap<Integer,View>();
    private FirebaseAnalytics mTracker;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTracker = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.particular_ques, container, false);

        TextView otherDict = rootView.findViewById(R.id.otherDict);
        otherDict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.track_GA_EVENT(mTracker,"toplinkdtls", "otherdict");
                Intent intent = new Intent(getActivity(), OtherDictionariesActivity.class);
                startActivity(intent);
            }

        });

        // Utils supplies the ad LinkObj from the bigAds list, and the click listener captures it,
        // so a tap logs and opens the same ad whose name is shown.
        final LinkObj houseAdsLinkObj = Utils.getRandomHouseAd(Utils.bigAds);
        TextView houseAds = rootView.findViewById(R.id.houseads);
        houseAds.setText("Ad:  " + houseAdsLinkObj.getLinkName());
        houseAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.track_GA_EVENT(mTracker,"houseads", houseAdsLinkObj.getLinkName());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(houseAdsLinkObj.getLinkUrl()));
                startActivity(intent);
            }
        });

        // With no questions, the page still returns its view but gets no option listener and no
        // map entry, so showSolution never runs for it.
        if(questionObjs.size()>0) {
            QuestionObj q = questionObjs.get(position);
            RadioGroup optionsGrp = rootView.findViewById(R.id.options);
            optionsGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    showSolution();
                }
            });
            TextView question = rootView.findViewById(R.id.quesStr);
            question.setText((position+1) + ". " + q.getQuestion());

            RadioButton optA = rootView.findViewById(R.id.optA);
            optA.setText(q.getOptA());

            RadioButton optB = rootView.findViewById(R.id.optB);
            optB.setText(q.getOptB());

            RadioButton optC = rootView.findViewById(R.id.optC);
            optC.setText(q.getOptC());

            RadioButton optD = rootView.findViewById(R.id.optD);
            optD.setText(q.getOptD());

            TextView quesSolStr = rootView.findViewById(R.id.answer);

            // The answer line is set only when the translated labels contain "correct"; for
            // example, "Correct" with answer "b" gives "Correct - B". Otherwise the layout's own
            // text stays.
            if (LiveObjects.translatedObj != null && LiveObjects.translatedObj.get("correct") != null) {
                String cAns = LiveObjects.translatedObj.get("correct").getAsString() + " - " + q.getAnswer().toUpperCase();
                quesSolStr.setText(cAns);
            }
            // Stored so that showSolution and highlight can reach this page's widgets after
            // onCreateView returns.
            map.put(position,rootView);
        }else {
            Utils.showShortToast(getActivity(),"Some Error Occurred. Please try some other test");
        }

        return rootView;


    }

    public ArrayList<QuestionObj> getQuestionObjs() {
        return questionObjs;
    }

    public void setQuestionObjs(ArrayList<QuestionObj> questionObjs) {
        this.questionObjs = questionObjs;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void showSolution(){
        // This runs on every change of the selected option; repeat calls set the same visibility
        // and colour again.
        TextView quesSolStr = map.get(position).findViewById(R.id.answer);
        quesSolStr.setVisibility(View.VISIBLE);
        highlight();
    }

    public void highlight(){

        // The stored answer is matched without regard to case, so "b" or "B" colours option B, and
        // any value other than A to D colours nothing. The blue is not reset when the user picks
        // another option.
        String cA = questionObjs.get(position).getAnswer();

            if (cA.equalsIgnoreCase("A")) {
                RadioButton optA = map.get(position).findViewById(R.id.optA);
                optA.setTextColor(Color.BLUE);
            } else if (cA.equalsIgnoreCase("B")) {
                RadioButton optB = map.get(position).findViewById(R.id.optB);
                optB.setTextColor(Color.BLUE);
            } else if (cA.equalsIgnoreCase("C")) {
                RadioButton optC = map.get(position).findViewById(R.id.optC);
                optC.setTextColor(Color.BLUE);
            } else if (cA.equalsIgnoreCase("D")) {
                RadioButton optD = map.get(position).findViewById(R.id.optD);
                optD.setTextColor(Color.BLUE);
            }


    }
}
