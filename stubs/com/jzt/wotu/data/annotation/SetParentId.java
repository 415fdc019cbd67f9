// Stand-in for the maker's data framework (not to be had): marks the setter that takes the parent's id.
package com.jzt.wotu.data.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SetParentId {
    String FK();
}
