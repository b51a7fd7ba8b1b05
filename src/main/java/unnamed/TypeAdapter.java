/*
 * Same as ModelAdapter but for TypeItem: a plain ArrayAdapter, so a layout that is not a TextView
 * throws when a row is built.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** Each row of the given layout, a TextView, shows the item's name (its toString). */
public class TypeAdapter extends ArrayAdapter<TypeItem> {

    public TypeAdapter(Context context, int layout, List<TypeItem> types) {
        super(context, layout, types);
    }
}
