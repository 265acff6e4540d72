/*
 * Small string helpers that join values or start a StringBuilder; its ResultCallback onResult does
 * nothing.
 */
package app.task;

import callbacks.ResultCallback;

public final class MessageBuilder implements ResultCallback<Void> {
    /**
     * For example, "task" with id 3 gives "task3".
     */
    public static String concatWithIndex(String base, int id) {
        return base + id;
    }

    public static String appendPair(StringBuilder builder, String name, String url) {
        return builder.append(name).append(url).toString();
    }

    public static StringBuilder newBuilder(String folderName) {
        return new StringBuilder().append(folderName);
    }

    @Override
    public void onResult(Void __) {

    }
}
