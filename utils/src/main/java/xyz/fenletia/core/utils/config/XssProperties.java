package xyz.fenletia.core.utils.config;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Settings under xss.*: the master switch, input and output sanitizing and the encode variant.
 */
@Getter
@Setter
@ConfigurationProperties(prefix = "xss")
public class XssProperties {
    private boolean enabled = true;
    private final Input input = new Input();
    private final Switch output = new Switch();
    private final Switch encode = new Switch(false);

    /**
     * An on/off switch, as in xss.output.enabled.
     */
    @Getter
    @Setter
    public static class Switch {
        private boolean enabled;

        public Switch() {
            this(true);
        }

        Switch(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * xss.input.*: the switch and the Ant patterns of request URIs the filter leaves alone.
     */
    @Getter
    @Setter
    public static class Input extends Switch {
        private List<String> excludePaths = new ArrayList<>();
    }
}
