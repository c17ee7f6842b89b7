// Stand-in for androidx.databinding:viewbinding (not served by the registry here): the interface that
// the classes in com.app.dream.databinding implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
