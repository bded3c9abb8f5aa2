// Stand-in for the accessibility library's view command (here: the swipe-to-dismiss action) and the argument types of the actions.
package app.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean dismissSwipeView(View view);

    final class MoveAtGranularityArguments {
    }

    final class MoveHtmlArguments {
    }

    final class SetSelectionArguments {
    }

    final class SetTextArguments {
    }

    final class ScrollToPositionArguments {
    }

    final class SetProgressArguments {
    }

    final class MoveWindowArguments {
    }
}
