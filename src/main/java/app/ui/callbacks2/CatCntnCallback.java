/*
 * Single-method callback that is passed the CatCntnItem chosen from a category content list.
 */
package app.ui.callbacks2;

import com.bratemex.aol.model.home.CatCntnItem;

public interface CatCntnCallback {

    void onCatContentSelect(CatCntnItem item);

}
