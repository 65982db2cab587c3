package base;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityHolder extends AppCompatActivity {
}
