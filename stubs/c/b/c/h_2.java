package c.b.c;

import androidx.appcompat.app.AppCompatActivity;

/** Short name the files use for androidx.appcompat's AppCompatActivity. */
public class h_2 extends AppCompatActivity {
}
