package torbeto.com.mentorx.componet.commonadcpter;

import java.util.List;

/**
 * Operations for changing and reading an ordered list of items, either by value or by position.
 * The index-based methods use positions in the same list that get and getSize read.
 */
public interface DataIO<T> {
    /***
     * 在尾部增加数据
     * @param item
     */
    void add(T item);
    /**
     * 在尾部添加多条数据
     */
    void addAll(final List<T> items);

    /**
     * 将数据加入到指定位置
     * @param index  指定的位置
     * @param item
     */
    void addAt(final int index,final T item);

    /**
     * 在指定索引添加多条数据  其余对其做后移之操作
     * @param index 索引值
     * @param items 数据集
     */
    void addAllAt(final int index,final List<T> items);

    /**
     * 从当前集合中删除该数值
     */
    void remove(final T item);
    /**
     * 从当前集合中删除指定位置上面的元素
     * @param index
     */
    void removeAt(final int index);
    /**
     * 从当前集合中删除指定的元素
     */
    void removeAll(final List<T> items);
    /**
     * 清空集合中的数据
     */
    void clear();
    /**
     * 用新的数据替换旧的数据
     */
    void replace(final T oldItem,final T newItem);
    /**
     * 通过索引来替换当前的数据集合元素
     */
    void replaceAt(final int index,final T t);
    /**
     * 用新的数据替换旧的数据
     */
    void replaceAll(final List<T> items);

    /**
     * 获取数据
     */
    T get(final int index);
    /**
     * 获取所有的数据源
     */
    List<T> getAll();
    /**
     * 获取数据总条数
     */
    int getSize();
    /**
     * 判断是否包含当前元素
     */
    boolean contains(final T t);

}
