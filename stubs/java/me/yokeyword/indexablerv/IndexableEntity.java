// Stand-in for IndexableRecyclerView (not served): an item listed by IndexableLayout under the
// initial of the pinyin of its index field.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
