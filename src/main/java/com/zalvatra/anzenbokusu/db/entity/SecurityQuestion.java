package com.zalvatra.anzenbokusu.db.entity;

/**
 * The security question and its answer that can reset a forgotten password. It is not a table:
 * the screens keep it as JSON (Gson) in the preferences under "security_question".
 */
public class SecurityQuestion {

    private String question;
    private String answer;

    public SecurityQuestion(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public SecurityQuestion() {
    }

    public String getQuestion() {
        return this.question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public String toString() {
        // The answer is a secret and stays out of logs.
        return "SecurityQuestion{question='" + question + "'}";
    }
}
