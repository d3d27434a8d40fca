package in.mellavo.common;

import android.util.Log;

/**
 * The app's tracking counters. Its server is not here: each counter is written to the log, its
 * fields joined by ",".
 */
public class Track {
    public static void trackCounter(String counter, String kingdom, String phylum, String classField, String family, String genus, String species, String value, String extra) {
        Log.i("Track", counter + "," + kingdom + "," + phylum + "," + classField + "," + family + "," + genus + "," + species + "," + value + "," + extra);
    }
}
