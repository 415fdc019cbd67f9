// Stand-in for the maker's data framework (not to be had): marks the field that holds the last modify time.
package com.jzt.wotu.data.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ModifyTime {
}
