package browselist;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Every row of the browse list takes one column.
 */
public final class FileSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
