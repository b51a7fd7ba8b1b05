/*
 * One responsive ad size, holding a width, a height and a fluid-height flag, plus a parser that
 * reads a JSON array of such entries.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Responsive size.
 */
public final class ResponsiveSize {
    public final int width;
    public final int height;
    public final boolean fluidHeight;

    public ResponsiveSize(int widthVal, int heightVal, boolean fluidVal) {
        width = widthVal;
        height = heightVal;
        fluidHeight = fluidVal;
    }

    /**
     * Parses a list of sizes from JSON.
     *
     * @param reader JSON reader
     * @return List of sizes
     */
    public static List parseSizes(JsonReader reader) throws IOException {
        // Each JSON object in the array adds exactly one entry, and an empty array returns an
        // empty list.
        List list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            reader.beginObject();
            // Keys that are missing keep these defaults, so {"width":320,"is_fluid_height":true}
            // becomes width 320, height 0, fluid true.
            int w = 0;
            int h = 0;
            boolean fluid = false;
            while (reader.hasNext()) {
                String key = reader.nextName();
                if ("width".equals(key)) {
                    w = reader.nextInt();
                } else if ("height".equals(key)) {
                    h = reader.nextInt();
                } else if ("is_fluid_height".equals(key)) {
                    fluid = reader.nextBoolean();
                } else {
                    // Unknown keys are skipped so that the reader stays aligned on the next name.
                    reader.skipValue();
                }
            }
            reader.endObject();
            list.add(new ResponsiveSize(w, h, fluid));
        }
        reader.endArray();
        return list;
    }
}
