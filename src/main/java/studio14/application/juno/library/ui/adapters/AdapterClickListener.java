/*
 * Click handler bound to one adapter row: it keeps the adapter and the row position given at
 * construction, and forwards each click, together with the clicked view, to onItemClick.
 */
package studio14.application.juno.library.ui.adapters;

import android.view.View;

public final class AdapterClickListener implements View.OnClickListener {

    private final InAppBillingAdapter adapter;
    private final int position;

    public AdapterClickListener(InAppBillingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void citrus() {
    }

    public final void onClick(View view) {
        this.adapter.onItemClick(this.position, view);
    }
}
