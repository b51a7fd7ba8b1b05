/*
 * An empty AppCompatActivity subclass that the app's screens extend.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
