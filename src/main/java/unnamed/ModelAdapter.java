/*
 * Adds nothing to ArrayAdapter, so the layout's root must be a TextView, or building a row throws.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** Each row of the given layout, a TextView, shows the item's name (its toString). */
public class ModelAdapter extends ArrayAdapter<ModelItem> {

    public ModelAdapter(Context context, int layout, List<ModelItem> models) {
        super(context, layout, models);
    }
}
