/*
 * A mutable holder for a dataSource string, a calType int, a txtDate string, the ymd flag and six
 * numeric fields, two of them doubles. The masked constructor fills any field whose bit is set
 * with a default, and the no-argument constructor sets every bit. equals, hashCode and toString
 * each cover all ten fields in declaration order, so two instances with the same field values are
 * equal and hash alike.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;

public final class Text2DateType {
    public String dataSource;
    public int calType;
    public String txtDate;
    public boolean ymd;
    public int yy;
    public int mm;
    public int dd;
    public double hh;
    public int nn;
    public double ss;

    /**
     * mask marks the omitted arguments, one bit per parameter in order: 1 dataSource, 2 calType,
     * 4 txtDate, 8 ymd, up to 512 ss. A set bit swaps in the default: true for ymd, "" or zero for
     * the rest.
     */
    public Text2DateType(String dataSource, int calType, String txtDate, boolean ymd, int yy, int mm, int dd, double hh, int nn, double ss, int mask) {
        // The mask is applied before the null checks, so a null string passes only when its bit is
        // set; otherwise a null dataSource or txtDate throws.
        String source = (mask & 1) != 0 ? "" : dataSource;
        String date = (mask & 4) != 0 ? "" : txtDate;
        Intrinsics.checkNotNullParameter(source, "dataSource");
        Intrinsics.checkNotNullParameter(date, "txtDate");
        this.dataSource = source;
        this.calType = (mask & 2) != 0 ? 0 : calType;
        this.txtDate = date;
        this.ymd = (mask & 8) != 0 ? true : ymd;
        this.yy = (mask & 16) != 0 ? 0 : yy;
        this.mm = (mask & 32) != 0 ? 0 : mm;
        this.dd = (mask & 64) != 0 ? 0 : dd;
        this.hh = (mask & 128) != 0 ? 0.0d : hh;
        this.nn = (mask & 256) != 0 ? 0 : nn;
        this.ss = (mask & 512) != 0 ? 0.0d : ss;
    }

    public Text2DateType() {
        // 1023 is all ten bits set, so every argument here is ignored: the strings become "", the
        // numbers 0, and ymd true despite the false passed.
        this(null, 0, null, false, 0, 0, 0, 0.0d, 0, 0.0d, 1023);
    }

    /**
     * Rejects null, like the constructor; hashCode calls dataSource.hashCode() without a null
     * check.
     */
    public final void setDataSource(String dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "<set-?>");
        this.dataSource = dataSource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Text2DateType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataSource, ((Text2DateType) obj).dataSource)) {
            return false;
        }
        if (this.calType != ((Text2DateType) obj).calType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txtDate, ((Text2DateType) obj).txtDate)) {
            return false;
        }
        if (this.ymd != ((Text2DateType) obj).ymd) {
            return false;
        }
        if (this.yy != ((Text2DateType) obj).yy) {
            return false;
        }
        if (this.mm != ((Text2DateType) obj).mm) {
            return false;
        }
        if (this.dd != ((Text2DateType) obj).dd) {
            return false;
        }
        // Doubles compare through Double.equals, so NaN equals NaN and 0.0 differs from -0.0,
        // consistent with the doubleToLongBits values hashCode uses.
        if (!Intrinsics.areEqual(Double.valueOf(this.hh), Double.valueOf(((Text2DateType) obj).hh))) {
            return false;
        }
        if (this.nn != ((Text2DateType) obj).nn) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.ss), Double.valueOf(((Text2DateType) obj).ss))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals' order, multiplying the running value by 31 before adding
        // each next field's hash.
        int result = ((this.dataSource.hashCode() * 31) + this.calType) * 31;
        int result2 = (result + this.txtDate.hashCode()) * 31;
        int i = this.ymd ? 1 : 0;
        int result3 = ((((result2 + i) * 31 + this.yy) * 31 + this.mm) * 31 + this.dd) * 31;
        // XOR of the high and low 32 bits, the same fold Double.hashCode applies.
        long hhBits = Double.doubleToLongBits(this.hh);
        int result4 = ((result3 + (int) (hhBits ^ (hhBits >>> 32))) * 31 + this.nn) * 31;
        long ssBits = Double.doubleToLongBits(this.ss);
        return result4 + (int) (ssBits ^ (ssBits >>> 32));
    }

    @Override
    public String toString() {
        return new StringBuilder("Text2DateType(dataSource=").append(this.dataSource).append(", calType=").append(this.calType)
                .append(", txtDate=").append(this.txtDate).append(", ymd=").append(this.ymd).append(", yy=").append(this.yy).append(", mm=")
                .append(this.mm).append(", dd=").append(this.dd).append(", hh=").append(this.hh).append(", nn=").append(this.nn).append(", ss=")
                .append(this.ss).append(')').toString();
    }
}
