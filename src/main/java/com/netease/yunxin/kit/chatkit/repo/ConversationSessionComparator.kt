/*
 * Orders conversations so sticky-top ones come first, then by larger time first, with null entries
 * placed after non-null ones.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.chatkit.model.ConversationInfo

/** 会话比较器 置顶 时间 */
internal class ConversationSessionComparator : Comparator<ConversationInfo> {
  override fun compare(o1: ConversationInfo?, o2: ConversationInfo?): Int {
    if (o1 == null) {
      return 1
    } else if (o2 == null) {
      return -1
    }
    return if (o1.isStickTop == o2.isStickTop) {
      // The sign of the difference decides the order: times 200 and 100 give 100 > 0, so o1 sorts
      // first.
      val subPro = o1.time - o2.time
      if (subPro > 0) {
        -1
      } else if (subPro == 0L) {
        0
      } else 1
    } else {
      if (!o1.isStickTop) 1 else -1
    }
  }
}
