/*
 * Picks a view type per item and position, and a layout per type.
 */
package torbeto.com.mentorx.componet.commonadcpter;

public interface MultiItemTypeSupport<T> {
    int getLayoutId(int itemType);

    int getItemViewType(int position, T t);

}
