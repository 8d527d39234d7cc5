package cn.pelrerio.utils;

public class MatchUtils {

    /**
     * Compares dotted numeric versions part by part; a missing part counts as 0, and a missing or
     * empty version is the lowest.
     */
    public static int compareVersion(String version1, String version2) {
        boolean empty1 = FsUtils.strsEmpty(version1);
        boolean empty2 = FsUtils.strsEmpty(version2);
        if (empty1 || empty2) {
            return Boolean.compare(!empty1, !empty2);
        }
        String[] parts1 = version1.trim().split("\\.");
        String[] parts2 = version2.trim().split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            long part1 = i < parts1.length ? Long.parseLong(parts1[i]) : 0;
            long part2 = i < parts2.length ? Long.parseLong(parts2[i]) : 0;
            if (part1 != part2) {
                return Long.compare(part1, part2);
            }
        }
        return 0;
    }
}
