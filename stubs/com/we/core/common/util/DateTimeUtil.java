// Stand-in for the framework's date utility.
package com.we.core.common.util;

import java.time.LocalDateTime;

public class DateTimeUtil {

    public static LocalDateTime nowDateTime() {
        return LocalDateTime.now();
    }

}
