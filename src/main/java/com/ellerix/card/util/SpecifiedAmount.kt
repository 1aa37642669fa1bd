/*
 * Lists the selectable amounts from none up to 100,000 yen in 5,000-yen steps. position equals
 * each constant's declaration order, value is the amount in thousands as three zero-padded digits,
 * and amount is in yen; for example, Yen015000 is position 3, "015", 15000.
 */
package com.ellerix.card.util

enum class SpecifiedAmount(val position: Int, val value: String, val amount: Int) {
    None(0, "", 0),
    Yen005000(1, "005", 5000),
    Yen010000(2, "010", 10000),
    Yen015000(3, "015", 15000),
    Yen020000(4,"020",  20000),
    Yen025000(5,"025",  25000),
    Yen030000(6,"030",  30000),
    Yen035000(7,"035",  35000),
    Yen040000(8,"040",  40000),
    Yen045000(9,"045",  45000),
    Yen050000(10,"050", 50000),
    Yen055000(11,"055", 55000),
    Yen060000(12,"060", 60000),
    Yen065000(13,"065", 65000),
    Yen070000(14,"070", 70000),
    Yen075000(15,"075", 75000),
    Yen080000(16,"080", 80000),
    Yen085000(17,"085", 85000),
    Yen090000(18,"090", 90000),
    Yen095000(19,"095", 95000),
    Yen100000(20,"100", 100000),
}
