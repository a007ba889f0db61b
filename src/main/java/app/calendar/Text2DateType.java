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
     * i6 is a mask of omitted arguments, one bit per parameter in order: 1 dataSource, 2 calType,
     * 4 txtDate, 8 ymd, up to 512 ss. A set bit swaps in the default: true for ymd, "" or zero for
     * the rest.
     */
    public Text2DateType(String str, int i, String str2, boolean z, int i2, int i3, int i4, double d, int i5, double d2, int i6) {
        String source = (i6 & 1) != 0 ? "" : str;
        String date = (i6 & 4) != 0 ? "" : str2;
        Intrinsics.checkNotNullParameter(source, "dataSource");
        Intrinsics.checkNotNullParameter(date, "txtDate");
        this.dataSource = source;
        this.calType = (i6 & 2) != 0 ? 0 : i;
        this.txtDate = date;
        this.ymd = (i6 & 8) != 0 ? true : z;
        this.yy = (i6 & 16) != 0 ? 0 : i2;
        this.mm = (i6 & 32) != 0 ? 0 : i3;
        this.dd = (i6 & 64) != 0 ? 0 : i4;
        this.hh = (i6 & 128) != 0 ? 0.0d : d;
        this.nn = (i6 & 256) != 0 ? 0 : i5;
        this.ss = (i6 & 512) != 0 ? 0.0d : d2;
    }

    public Text2DateType() {
        // 1023 sets all ten bits, so every field takes its default.
        this(null, 0, null, false, 0, 0, 0, 0.0d, 0, 0.0d, 1023);
    }

    public final void setDataSource(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.dataSource = str;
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
        // Boxed Double comparison treats NaN as equal to NaN and 0.0 as different from -0.0,
        // matching the doubleToLongBits hashing below.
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
        // Hashes the same fields as equals, so the two must change together.
        int result = ((this.dataSource.hashCode() * 31) + this.calType) * 31;
        int result2 = (result + this.txtDate.hashCode()) * 31;
        int i = this.ymd ? 1 : 0;
        int result3 = ((((result2 + i) * 31 + this.yy) * 31 + this.mm) * 31 + this.dd) * 31;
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
