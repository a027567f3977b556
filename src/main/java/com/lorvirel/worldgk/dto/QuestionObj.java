package com.lorvirel.worldgk.dto;

/**
 * One question of a test, filled by Gson from an entry of a question file. answer is the letter
 * of the right option, A to D.
 */
public class QuestionObj {
    private String qid;
    private String question;
    private String optA;
    private String optB;
    private String optC;
    private String optD;
    private String answer;

    public String getQid() {
        return qid;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptA() {
        return optA;
    }

    public String getOptB() {
        return optB;
    }

    public String getOptC() {
        return optC;
    }

    public String getOptD() {
        return optD;
    }

    public String getAnswer() {
        return answer;
    }
}
