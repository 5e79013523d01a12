/*
 * Feeds the donation dialog's list with one text row per product id. Each row carries its own
 * click listener, which passes that row's position back through onItemClick to
 * BlueprintActivity.donate.
 */
package studio14.application.juno.library.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import studio14.application.juno.library.ui.activities.BlueprintActivity;

/** Lists the donation products; a click on a row hands that product to the activity. */
public final class InAppBillingAdapter extends BaseAdapter {

    private final BlueprintActivity activity;
    private final String[] products;

    public InAppBillingAdapter(BlueprintActivity activity, String[] products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public int getCount() {
        return products.length;
    }

    @Override
    public String getItem(int position) {
        return products[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one; otherwise it inflates the platform's
        // one-line list item, which has a single text1 view.
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(products[position]);
        // A new listener is set on every bind, so a recycled row never keeps the position of the
        // product it showed before.
        row.setOnClickListener(new AdapterClickListener(this, position));
        return row;
    }

    /**
     * view is not used; position indexes products, so position 1 of three products buys the second
     * id.
     */
    public void onItemClick(int position, View view) {
        activity.donate(products[position]);
    }
}
