package ru.noties.markwon.il;

public final class R {
    private R() {
    }
    public static final class attr {
        private attr() {
        }

        public static final int freezesAnimation = 2130903411;
        public static final int gifSource = 2130903413;
        public static final int isOpaque = 2130903464;
        public static final int loopCount = 2130903582;
    }
    public static final class id {
        private id() {
        }

        public static final int markwon_drawables_scheduler = 2131231387;
        public static final int markwon_tables_scheduler = 2131231388;
    }
    public static final class styleable {
        private styleable() {
        }

        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int GifView_freezesAnimation = 0;
        public static final int GifView_loopCount = 1;
        public static final int[] GifTextureView = { 2130903413, 2130903464 };
        public static final int[] GifView = { 2130903411, 2130903582 };
    }
}
