/*
 * Checks that AppUtils.getQuesObjForParticularTest splits a question array into tests of fifteen,
 * numbered from 1. qids builds questions whose qid is "q" plus their index and returns the qids of
 * the slice it gets back. For example, 18 questions give test 1 the ids q0 to q14 and test 2 only
 * q15 to q17.
 */
package com.lorvirel.worldgk.utils;

import static org.junit.Assert.assertEquals;

import com.lorvirel.worldgk.dto.QuestionObj;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AppUtilsTest {

    static List<String> qids(int total, int testNo) {
        JsonArray questions = new JsonArray();
        for (int i = 0; i < total; i++) {
            JsonObject question = new JsonObject();
            question.addProperty("qid", "q" + i);
            questions.add(question);
        }
        List<String> qids = new ArrayList<>();
        for (QuestionObj q : AppUtils.getQuesObjForParticularTest(questions, testNo)) {
            qids.add(q.getQid());
        }
        return qids;
    }

    @Test
    public void testsSplitQuestionsInFifteens() {
        List<String> first = qids(18, 1);
        assertEquals(15, first.size());
        assertEquals("q0", first.get(0));
        assertEquals("q14", first.get(14));
        assertEquals(List.of("q15", "q16", "q17"), qids(18, 2));
        assertEquals(15, qids(30, 2).size());
        assertEquals("q15", qids(30, 2).get(0));
    }
}
