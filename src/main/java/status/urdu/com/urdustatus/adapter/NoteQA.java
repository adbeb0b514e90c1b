/*
 * Data holder for a question-and-answer document with id, question, answer and timestamp. Question
 * and answer have getters only, while the id and timestamp also have setters.
 */
package status.urdu.com.urdustatus.adapter;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

public class NoteQA {
    private String doc_id;
    private String question;

    private String answer;
    /**
     * Filled with server time by Firestore when null on write.
     */
    @ServerTimestamp
    private Date timestamp;

    public String getAnswer() {
        return answer;
    }

    public String getDoc_id() {
        return doc_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
