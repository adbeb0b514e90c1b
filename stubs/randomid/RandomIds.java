// Stand-in for Firestore's internal id randomness (util.Util's Random): the source of auto ids.
package randomid;

import java.security.SecureRandom;
import java.util.Random;

public final class RandomIds {
    public static final Random random = new SecureRandom();

    private RandomIds() {}
}
