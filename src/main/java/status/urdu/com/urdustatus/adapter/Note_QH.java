/*
 * Holds the string fields quranarabic, quranurdu, hadeesurdu and refno of one document, plus its
 * ID and a timestamp. Firestore fills them through the no-argument constructor and matching
 * get/set pairs; keys absent from the document leave their fields null.
 */
package status.urdu.com.urdustatus.adapter;

import java.util.Date;

import com.google.firebase.firestore.ServerTimestamp;

public class Note_QH {

    private String doc_id;
    private String hadeesurdu;
    private String quranarabic;
    private String quranurdu;
    /**
     * Kept as a String, so a reference containing letters or separators round-trips without
     * conversion.
     */
    private String refno;
    /**
     * Written as the server's time when null at save.
     */
    @ServerTimestamp
    private Date timestamp;

    public Note_QH() {
    }

    public String getDoc_id() {
        return doc_id;
    }

    public String getHadeesurdu() {
        return hadeesurdu;
    }

    public String getQuranarabic() {
        return quranarabic;
    }

    public String getQuranurdu() {
        return quranurdu;
    }

    public String getRefno() {
        return refno;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public void setHadeesurdu(String hadeesurdu) {
        this.hadeesurdu = hadeesurdu;
    }

    public void setQuranarabic(String quranarabic) {
        this.quranarabic = quranarabic;
    }

    public void setQuranurdu(String quranurdu) {
        this.quranurdu = quranurdu;
    }

    public void setRefno(String refno) {
        this.refno = refno;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
