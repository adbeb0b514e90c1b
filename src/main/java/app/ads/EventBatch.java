/*
 * Copies a backend request's name, min and max lists into arrays. It also allocates a zeroed count
 * per value and a running total that starts at 0.
 */
package app.ads;

import java.util.ArrayList;

public final class EventBatch {

    public final String[] names;

    public final double[] minValues;

    public final double[] maxValues;

    public final int[] counts;

    public int total;

    public EventBatch(BackendRequest backendRequest) {
        ArrayList arrayList = (ArrayList) backendRequest.minValues;
        int size = arrayList.size();
        // The name array and the counts are sized by the number of values.
        this.names = (String[]) ((ArrayList) backendRequest.names).toArray(new String[size]);
        double[] dArr = new double[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            dArr[i] = ((Double) arrayList.get(i)).doubleValue();
        }
        this.minValues = dArr;
        // maxValues is sized by its own list, so its length can differ from the other arrays.
        ArrayList arrayList2 = (ArrayList) backendRequest.maxValues;
        double[] dArr2 = new double[arrayList2.size()];
        for (int i = 0; i < arrayList2.size(); i++) {
            dArr2[i] = ((Double) arrayList2.get(i)).doubleValue();
        }
        this.maxValues = dArr2;
        this.counts = new int[size];
        this.total = 0;
    }
}
