// Stand-in for the maker's data framework (not to be had): marks a field that change tracking skips.
package com.jzt.wotu.data.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ChangedIgnore {
}
